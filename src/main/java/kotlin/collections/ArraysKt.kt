@file:JvmName("ArraysKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.collections

import kotlin.random.Random
import kotlinx.coroutines.internal.Symbol

/**
 * Copies source[startIndex, endIndex) to destination starting at destinationOffset. It throws when
 * either range falls outside its array or when startIndex > endIndex.
 */
fun a(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun b(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun c(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun d(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Copies to destination index 0.
 */
fun e(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

/**
 * Copies all of source to index 0, so destination must be at least as long.
 */
fun f(source: Array<Any?>, destination: Array<Any?>) {
    source.copyInto(destination)
}

/**
 * Yields an empty list for arrays shorter than 2.
 */
fun g(array: Array<Any?>): List<Any?> = array.drop(2)

fun h(array: Array<Any?>): List<Any?> = array.dropLast(1)

fun i(array: IntArray, value: Int) {
    array.fill(value)
}

fun j(array: Array<Any?>, symbol: Symbol) {
    array.fill(symbol)
}

/**
 * Separator stays at the default ", ", giving "<a, b>".
 */
fun k(array: Array<Any?>, builder: StringBuilder, transform: ((Any?) -> CharSequence)?) {
    array.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

/**
 * No space after commas, so [1.0, 2.5] gives "[1.0,2.5]".
 */
fun l(array: DoubleArray): String = array.joinToString(",", "[", "]")

fun m(array: FloatArray): String = array.joinToString(",", "[", "]")

fun n(array: IntArray): String = array.joinToString(",", "[", "]")

fun o(array: LongArray): String = array.joinToString(",", "[", "]")

// defaultMask bits 1, 2 and 4 make separator, prefix and postfix fall back to the joinToString defaults
fun p(array: Array<Any?>, separator: String?, prefix: String?, postfix: String?, defaultMask: Int): String =
    array.joinToString(
        separator = if (defaultMask and 1 != 0) ", " else separator.toString(),
        prefix = if (defaultMask and 2 != 0) "" else prefix.toString(),
        postfix = if (defaultMask and 4 != 0) "" else postfix.toString()
    )

fun q(array: ShortArray): String = array.joinToString(",", "[", "]")

/**
 * Throws NoSuchElementException on an empty array.
 */
fun r(array: IntArray, random: Random.Default): Int = array.random(random)
