// Bridge: invented name for kotlin.jvm.functions.Function2 (as implemented by suspend lambdas, which
// extend SuspendLambda, a FunctionBase<Object>, and by Koin definitions); hands on to it.
package functions;

public interface BinaryFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
