/*
 * Wraps an okio FileSystem and passes each operation to the delegate, with two changes: directory
 * listings come back sorted, and opening a sink first creates any missing parent directories. The
 * other operations hand their arguments to the delegate.
 */
package filesystem

import okio.FileSystem
import okio.Path
import okio.Sink

class ForwardingFileSystem(private val delegate: FileSystem) : FileSystem() {

    override fun list(dir: Path) =
        delegate.list(dir).sorted()

    override fun openReadOnly(file: Path) =
        delegate.openReadOnly(file)

    override fun appendingSink(file: Path) =
        delegate.appendingSink(file)

    override fun sink(file: Path): Sink {
        // Create any missing parent directories before opening the sink.
        var parent = file.parent
        if (parent != null) {
            // Ancestors are walked upward until one exists, and addFirst keeps the shallowest
            // first. For a/b/c.txt with only a present the queue is [a/b]; with none present it is
            // [a, a/b].
            val toCreate = ArrayDeque<Path>()
            while (parent != null && !exists(parent)) {
                toCreate.addFirst(parent)
                parent = parent.parent
            }
            for (path in toCreate) {
                createDirectory(path)
            }
        }
        return delegate.sink(file)
    }

    override fun source(file: Path) =
        delegate.source(file)

    override fun metadataOrNull(path: Path) =
        delegate.metadataOrNull(path)?.let { meta ->
            meta.symlinkTarget?.let { meta.copy(symlinkTarget = it) } ?: meta
        }

    override fun delete(path: Path) =
        delegate.delete(path)

    override fun createDirectory(path: Path) =
        delegate.createDirectory(path)

    override fun atomicMove(source: Path, target: Path) =
        delegate.atomicMove(source, target)

    private fun describe() =
        this::class.simpleName + "($delegate)"

    override fun toString() =
        describe()

}
