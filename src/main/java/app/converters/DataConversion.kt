/*
 * Turns lists of strings into values and values back into strings by picking a converter for the
 * value's Kotlin class, and uses DefaultConverter when that class has no entry. Configuration
 * collects converters by class, either added directly or built as a TypedConverter from a builder
 * block. DataConversion copies that map once, when it is constructed, so anything registered later
 * does not reach it.
 */
package app.converters

import app.converters.TypedConverter.TypedConverterBuilder
import app.dsl.ConversionDsl
import reflect.TypeInfo as TypeDescriptor
import io.ktor.util.converters.DataConversionException
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class DataConversion(configuration: Configuration) : DataConverter {
    private val converters: Map<KClass<*>, DataConverter> = configuration.converters.toMap()
    /**
     * Empty input returns null without asking any converter. Otherwise the converter is looked up
     * by the descriptor's kClass with an exact key match, so a subclass that has no entry of its
     * own gets DefaultConverter.
     */
    @Throws(DataConversionException::class)
    override fun encode(values: List<String>, type: TypeDescriptor): Any? =
        if (values.isNotEmpty()) converters.getOrElse(type.kClass) { DefaultConverter }.encode(values, type) else null

    /**
     * The lookup uses the runtime class of value, so an instance of a subclass does not match its
     * parent's entry. A null value decodes to an empty list.
     */
    @Throws(DataConversionException::class)
    override fun decode(value: Any?): List<String> =
        if (value != null) converters.getOrElse(value::class) { DefaultConverter }.decode(value)
        else emptyList()

    @ConversionDsl
    class Configuration {
        val converters: MutableMap<KClass<*>, DataConverter> = mutableMapOf()

        // Registering the same class twice replaces the earlier converter.
        fun register(type: KClass<*>, convertor: DataConverter) {
            converters[type] = convertor
        }

        fun <T : Any> convert(type: KType, configure: TypedConverterBuilder<T>.() -> Unit) {
            // This requires the type's classifier to be a class; a classifier that is a type
            // parameter fails this cast.
            val klass = type.classifier as KClass<T>
            val builder = TypedConverterBuilder<T>(klass)
            builder.configure()
            // The value-to-strings function is typed on T and is widened to accept any value
            register(klass, TypedConverter(klass, builder.encoder(), builder.decoder() as ((Any?) -> List<String>)?))
        }

        // Gets the KType from the reified T, so convertInferred<Foo> { ... } registers its
        // converter under Foo::class.
        inline fun <reified T : Any> convertInferred(noinline configure: TypedConverterBuilder<T>.() -> Unit) {
            convert<T>(typeOf<T>(), configure)
        }
    }
}
