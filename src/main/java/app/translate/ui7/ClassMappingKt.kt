/*
 * Helpers that turn a Kotlin class reference into its Java class, one keeping primitive classes as
 * they are and one swapping them for boxed wrappers.
 */
package app.translate.ui7

import kotlin.reflect.KClass

fun <T : Any> KClass<T>.getJavaClass(): Class<T> {
    return this.java
}

/**
 * Returns the boxed class for primitive types, otherwise the class itself.
 */
fun KClass<*>.getWrapperClass(): Class<*> {
    val thisKotlinClass = this.java
    return if (thisKotlinClass.isPrimitive) {
        // Int::class.java is the primitive class named "int", so it maps to Integer here; a
        // primitive name not listed is returned unchanged.
        when (thisKotlinClass.name) {
            "boolean" -> java.lang.Boolean::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "long" -> java.lang.Long::class.java
            "float" -> java.lang.Float::class.java
            "double" -> java.lang.Double::class.java
            "void" -> java.lang.Void::class.java
            else -> thisKotlinClass
        }
    } else {
        thisKotlinClass
    }
}
