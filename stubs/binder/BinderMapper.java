// Stand-in for androidx.databinding.DataBinderMapper under the name binder.BinderMapper that some module mappers extend (databinding-runtime, not served by any registry).
package binder;

public abstract class BinderMapper extends bindingcore.LayoutBinderMapper {
}
