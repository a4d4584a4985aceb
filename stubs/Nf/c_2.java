// Bridge: shrunk name for kotlinx.serialization.SerializersKt (serializerOrNull, serializersForParameters,
// parametrizedSerializerOrNull); hands on to it.
package Nf;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

public final class c_2 {
    public static <T> KSerializer<T> f1(KClass<T> type) { return SerializersKt.serializerOrNull(type); }

    public static List<KSerializer<Object>> g1(SerializersModule module, List<? extends KType> typeArguments, boolean failOnMissing) {
        return SerializersKt.serializersForParameters(module, typeArguments, failOnMissing);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static KSerializer<?> a1(KClass type, List<? extends KSerializer<Object>> serializers, Function0<? extends KClassifier> elementClassifier) {
        return SerializersKt.parametrizedSerializerOrNull(type, serializers, elementClassifier);
    }
}
