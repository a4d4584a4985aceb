/*
 * Groups many unrelated callbacks behind one Function1, chosen by caseId, each working on a
 * payload captured at construction. They cover lifecycle reloads, HTTP plugin install and
 * teardown, timeout wrapping, string rendering and serializer descriptor building. invoke(Any?) is
 * the entry point, and some cases forward to overloads that switch on the same caseId. Every case
 * casts payload and argument to its expected type, so a mismatched pairing throws
 * ClassCastException.
 */
package app.workout.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.workout.ui4.SelfAssignedListViewModel
import app.workout.ui4.SerieListViewModel
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.client.request.HttpRequestData
import app.util.attributes.Attributes
import java.net.SocketTimeoutException
import java.util.concurrent.Future
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder

// Cada caseId corresponde a una lambda distinta agrupada en esta clase
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class CallbackDispatcherLambda(
    private val caseId: Int,
    private val payload: Any?
) : Function1<Any?, Any?> {
    /**
     * Renders an element as "name: serialName". For example, element "first" with a descriptor
     * named kotlin.String gives "first: kotlin.String". Case 19 reads a SerialDescriptorImpl and
     * every other case reads a PluginGeneratedSerialDescriptor.
     */
    fun describeElement(index: Int): String =
        when (caseId) {
            19 -> {
                val descriptor = payload as SerialDescriptorImpl
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
            }
            else -> {
                val descriptor = payload as PluginGeneratedSerialDescriptor
                descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).serialName
            }
        }

    override operator fun invoke(it: Any?): Any? =
        when (caseId) {
            0 -> {
                val event = it as Lifecycle.Event
                // Only ON_RESUME acts, and only when no workouts are loaded, so data already shown
                // is kept. The list data is reset before the load is launched.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = payload as SelfAssignedListViewModel
                    if (viewModel.workouts.isEmpty()) {
                        viewModel.listData = SelfAssignedListData()
                        viewModel.viewModelScope.launch { viewModel.loadWorkouts() }
                    }
                }
                Unit
            }
            1 -> {
                val numberOfSerie = it as WorkoutSeries
                val viewModel = payload as SerieListViewModel
                viewModel.viewModelScope.launch { viewModel.selectSerie(numberOfSerie) }
                Unit
            }
            // The cast gives the argument static type Throwable?, which selects the Throwable
            // overload below; without it this call would recurse into itself.
            2, 4, 9, 10, 16, 17 -> {
                invoke(it as Throwable?)
                Unit
            }
            3 -> {
                val scope = it as HttpClient
                val plugin = payload as HttpClientPlugin<Any, Any>
                // The installed-plugins map is created on first use with concurrent access. The !!
                // throws if the client config holds nothing for this plugin key. The plugin is
                // recorded only after install returns, so a failing install leaves no entry.
                val installedPlugins = scope.attributes.computeIfAbsent(PLUGIN_INSTALLED_LIST) {
                    Attributes(concurrent = true)
                }
                val config = scope.config.pluginConfigurations[plugin.key]!!
                val pluginData = plugin.prepare(config as Any.() -> Unit)
                plugin.install(pluginData, scope)
                installedPlugins.put(plugin.key, pluginData)
                Unit
            }
            5 -> {
                var cause = it as Throwable?
                // Busca la causa raíz de la excepción
                var rootCause: Throwable? = null
                if (cause != null) {
                    var current: Throwable? = cause
                    while (current?.cause != null) {
                        current = current.cause
                    }
                    rootCause = current
                }
                // Only a root cause of java.net.SocketTimeoutException is rewrapped, and the
                // wrapper keeps the original outer throwable as its cause. A 10000 ms socket
                // timeout gives "socket_timeout=10000" in the message, or "unknown" without the
                // timeout capability. Null or any other throwable is returned unchanged.
                if (rootCause is SocketTimeoutException) {
                    val request = payload as HttpRequestData
                    val message = StringBuilder("Socket timeout has expired [url=").append(request.url)
                        .append(", socket_timeout=")
                        .append(request.getCapabilityOrNull(HttpTimeout)?.socketTimeoutMillis ?: "unknown")
                        .append("] ms")
                        .toString()
                    cause = io.ktor.client.network.sockets.SocketTimeoutException(message, cause)
                }
                cause
            }
            6 -> {
                val validatorConfig = it as HttpCallValidator.Config
                validatorConfig.expectSuccess = (payload as HttpClientConfig<*>).expectSuccess
                validatorConfig.validateResponse { response -> checkResponseStatus(response) }
                Unit
            }
            7 -> Unit
            8 -> {
                // Each number is narrowed with toByte and appended as hex to the shared builder.
                val byteValue = (it as Number).toByte()
                (payload as StringBuilder).append(HexFormatter.byteToHex(byteValue))
                Unit
            }
            // Identity checks against the owning collection, or the owning map in case 12, print a
            // placeholder instead of recursing when a container holds itself. A map entry renders
            // as key=value.
            11 -> if (it === payload as AbstractCollection<*>) "(this Collection)" else it.toString()
            12 -> {
                val entry = it as Map.Entry<*, *>
                val map = payload as AbstractMap<*, *>
                val key = entry.key
                val builder = StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val value = entry.value
                builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            13 -> {
                val projection = it as KTypeProjection
                val variance = projection.variance
                // A null variance is the star projection. Otherwise OUT over a type rendering as
                // kotlin.String gives "out kotlin.String", and TypeReference types use their own
                // asString rendering.
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    val typeString = (type as? TypeReference)?.asString(true) ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }
            // Returns the match group at that index, which may be null.
            14 -> (payload as MatchGroupCollection)[(it as Number).toInt()]
            // The IntRange is inclusive, so 2..4 on "abcdef" gives "cde".
            15 -> (payload as CharSequence).substring(it as IntRange)
            18, 20, 22 -> {
                describeSerialDescriptor(it as ClassSerialDescriptorBuilder)
                Unit
            }
            19, 21 -> describeElement((it as Number).toInt())
            23 -> {
                val node = it as JsonElement
                val encoder = payload as AbstractJsonTreeEncoder
                // Stores the element under the tag on top of the encoder's tag stack; last()
                // throws if the stack is empty.
                encoder.putElement(encoder.tagStack.last(), node)
                Unit
            }
            else -> payload as KSerializer<*>
        }

    /**
     * Case 2 cancels the client's engine only when there is a cause. Case 4 closes the engine
     * whatever the cause. Case 16 cancels the Future without interrupting it. Any caseId not
     * listed here, including 17, notifies the CompletionListener.
     */
    fun invoke(cause: Throwable?) {
        when (caseId) {
            2 -> if (cause != null) {
                (payload as HttpClient).engine.cancel()
            }
            4 -> (payload as HttpClientEngine).close()
            9 -> (payload as io.ktor.utils.io.n_2).b(cause)
            10 -> if (cause != null) {
                (payload as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(cause))
            }
            16 -> (payload as Future<*>).cancel(false)
            else -> (payload as CompletionListener).onCompleted()
        }
    }

    fun describeSerialDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (caseId) {
            // Adds a "type" string element and a contextual "value" element named after the base
            // class. For example, base class Shape gives
            // "kotlinx.serialization.Polymorphic<Shape>".
            18 -> {
                builder.element("type", String.serializer().descriptor)
                val serializer = payload as PolymorphicSerializer<*>
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                builder.annotations = serializer._annotations
            }
            20 -> {
                builder.annotations = (payload as ObjectSerializer<*>)._annotations
            }
            else -> {
                val serializer = payload as TripleSerializer<*, *, *>
                builder.element("first", serializer.aSerializer.descriptor)
                builder.element("second", serializer.bSerializer.descriptor)
                builder.element("third", serializer.cSerializer.descriptor)
            }
        }
    }
}
