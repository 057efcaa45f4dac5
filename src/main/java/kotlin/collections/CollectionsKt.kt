@file:JvmName("CollectionsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.collections

import kotlin.random.Random
import okio.ByteString

fun a(collection: MutableCollection<Any?>, elements: Iterable<Any?>) {
    collection.addAll(elements)
}

fun b(collection: MutableCollection<Any?>, elements: Sequence<Any?>) {
    collection.addAll(elements)
}

fun c(collection: MutableCollection<Any?>, elements: Array<Any?>) {
    collection.addAll(elements)
}

/**
 * Returns a live view, so later changes to list show through reversed.
 */
fun d(list: ArrayList<Any?>): List<Any?> = list.asReversed()

/**
 * list must be sorted by ByteString order. A missing element yields -(insertion point) - 1.
 */
fun e(list: List<ByteString>, element: ByteString): Int = list.binarySearch(element)

/**
 * The last chunk may be short. For example, 14 elements give sizes 6, 6 and 2.
 */
fun f(iterable: Iterable<Any?>): List<List<Any?>> = iterable.chunked(6)

/**
 * Returns the size for a Collection and 10 for any other Iterable.
 */
fun g(iterable: Iterable<Any?>): Int = iterable.collectionSizeOrDefault(10)

fun h(list: List<Any?>): List<Any?> = list.dropLast(1)

fun i(iterable: Iterable<Any?>, builder: StringBuilder, separator: String): Appendable =
    iterable.joinTo(builder, separator)

// defaultMask bits 1, 2, 4 and 32 make separator, prefix, postfix and transform fall back to the joinToString defaults
fun j(
    iterable: Iterable<Any?>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((Any?) -> CharSequence)?,
    defaultMask: Int
): String =
    iterable.joinToString(
        separator = if (defaultMask and 1 != 0) ", " else separator.toString(),
        prefix = if (defaultMask and 2 != 0) "" else prefix.toString(),
        postfix = if (defaultMask and 4 != 0) "" else postfix.toString(),
        transform = if (defaultMask and 32 != 0) null else transform
    )

/**
 * Returns null for an empty list.
 */
fun <T : Comparable<T>> k(list: ArrayList<T>): T? = list.minOrNull()

/**
 * For example, 'a'..'b' plus 'x'..'y' gives [a, b, x, y].
 */
fun l(first: CharRange, second: CharRange): List<Char> = first.plus(second)

fun m(collection: Collection<Any?>, random: Random.Default): Any? = collection.random(random)

fun n(iterable: MutableIterable<Any?>, predicate: (Any?) -> Boolean) {
    iterable.removeAll(predicate)
}

fun o(list: MutableList<Any?>, predicate: (Any?) -> Boolean) {
    list.removeAll(predicate)
}

/**
 * Throws NoSuchElementException when empty.
 */
fun p(list: ArrayList<Any?>): Any? = list.removeFirst()

fun q(list: ArrayList<Any?>) {
    // Does nothing on an empty list.
    list.removeLastOrNull()
}

fun r(set: MutableSet<Any?>, predicate: (Any?) -> Boolean) {
    // Keeps only elements matching predicate.
    set.retainAll(predicate)
}

/**
 * Returns a new list and leaves list unchanged.
 */
fun s(list: ArrayList<Any?>): List<Any?> = list.shuffled()

/**
 * Overflow wraps silently.
 */
fun t(list: ArrayList<Long>): Long = list.sum()

fun u(list: ArrayList<Byte>): ByteArray = list.toByteArray()

/**
 * Windows do not overlap and the last one may be partial. For example, 45 elements give sizes 20,
 * 20 and 5.
 */
fun v(list: List<Any?>): List<List<Any?>> = list.windowed(20, 20, true)

/**
 * Stops at the shorter input.
 */
fun w(iterable: Iterable<Any?>, other: ArrayList<Any?>): List<Pair<Any?, Any?>> = iterable.zip(other)
