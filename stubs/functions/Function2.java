// Bridge: invented name for kotlin.jvm.functions.Function2 (as implemented by suspend lambdas, which
// extend SuspendLambda, a FunctionBase<Object>); hands on to it.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
