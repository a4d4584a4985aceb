// Stand-in for androidx.databinding.DataBinderMapper under the name bindingcore.LayoutBinderMapper that some module mappers extend (databinding-runtime, not served by any registry).
package bindingcore;

public abstract class LayoutBinderMapper extends androidx.databinding.DataBinderMapper {
}
