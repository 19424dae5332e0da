@file:JvmName("ArraysKt")
@file:JvmMultifileClass

package kotlin.collections

import java.util.ArrayList

// These lookups have no array to search and always throw.
fun b(element: Byte): Boolean {
    h(element)
    // h always throws first, so this line is never reached. It lets the function end without a
    // Boolean value.
    throw NullPointerException()
}

fun c(element: Int): Boolean {
    i(element)
    throw NullPointerException()
}

fun d(element: Long): Boolean {
    j(element)
    throw NullPointerException()
}

/**
 * Returns true at the first match. A null element matches only null entries, and any other element
 * is compared with equals.
 */
fun e(element : Any?, array: Array<Any?>) : Boolean {
    var index: Int = -1
    var equal: Boolean
    if (element == null) {
        val length: Int = array.size
        index = 0

        while(true) {
            if (index >= length) {
                equal = false
                break
            }

            if (array[index] == null) {
                equal = true
                break
            }

            ++index
        }
    } else {
        val length: Int = array.size
        index = 0

        while(true) {
            if (index >= length) {
                equal = false
                break
            }

            if (element == array[index]) {
                equal = true
                break
            }

            ++index
        }
    }

    return equal
}

fun f(element: Short): Boolean {
    k(element)
    throw NullPointerException()
}

fun g(destinationOffset: Int, startIndex: Int, endIndex: Int, array: Array<Any?>, destination: Array<Any?>) {
    // Copies endIndex - startIndex elements into destination starting at destinationOffset.
    // Out-of-range bounds throw IndexOutOfBoundsException.
    System.arraycopy(array, startIndex, destination, destinationOffset, endIndex - startIndex)
}

fun h(element: Byte): Int {
    throw NullPointerException()
}

fun i(element: Int): Int {
    throw NullPointerException()
}

fun j(element: Long): Int {
    throw NullPointerException()
}

fun k(element: Short): Int {
    throw NullPointerException()
}

 fun Array<Any?>.l(): List<Any?> {
     // An empty array gives the shared EmptyList. Longer arrays are copied into a new ArrayList,
     // so later writes to the array are not reflected.
     return when (this.size) {
            0 -> EmptyList
            1 -> j(this[0])
            else -> ArrayList(ArrayAsCollection(this))
        }
    }
