/*
 * Turns an encoded string back into text with a fixed symbol table. The first character selects a
 * shift, and each later character is moved back by that many places in the table.
 */
package com.obrinex.ads.adscross.api

import java.util.Random

class Bytecode {
    private val random = Random()
    private val symbols = charArrayOf(
        'A', 'b', '0', 'B', 'e', '1', 'C', 'h', '2', 'D', 'k', '3', 'E', 'n', '4', 'F', 'q', '5', 'G', 't', '6', 'H',
        'w', '7', 'I', 'z', '8', 'J', 'i', '9', 'K', 'r', '-',
        'L', 'c', '.', 'M', 'a', '@', 'N', 'l', 'd', 'O', 'j', 'm', 'P', 's', 'v',
        'Q', 'f', 'o', 'R', 'u', '_', 'S', 'p', 'y', 'T', 'g', 'x',
        'X', 'Z', 'W', 'U', 'Y', 'V',
        ':', ' ', '!', ',', '+', ')', '~', '`', '?', '>', '<', ';', '\\', '/', '(', '*', '&', '^', '%', '\$', '#', '=', '[', ']', '\'', '∟'
    )

    // The first character gives the shift; every following character is shifted back by it within [symbols].
    fun decode(encode: String): String {
        // Inputs of length 0 or 1 decode to an empty string.
        if (encode.length > 1) {
            val builder = StringBuilder()
            // A first character missing from symbols gives -1, which shifts the later characters
            // forward by one.
            val shift = symbols.indexOf(encode[0])
            for (i in 1 until encode.length) {
                val pos = symbols.indexOf(encode[i]) - shift
                // Example: for "bB", the shift is 1 and 'B' sits at index 3, so pos is 2 and the
                // output is "0". A negative pos has symbols.size - 1 added.
                builder.append(symbols[if (pos >= 0) pos else pos + (symbols.size - 1)])
            }
            return builder.toString()
        }
        return ""
    }
}
