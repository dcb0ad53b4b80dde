// Stand-in for the input-mask library (com.redmadrobot:input-mask-android): the masking itself, free of Android.
package com.redmadrobot.inputmask

import com.redmadrobot.inputmask.model.Notation

/**
 * A format such as "+7 ([000]) [000] [00] [00]" or "[999990][.99]". Outside brackets every character is fixed
 * and is inserted; inside brackets 0 is a required digit, 9 an optional digit, a custom notation's character a
 * slot for its character set, and any other character is fixed.
 */
internal class Mask(format: String, customNotations: List<Notation>) {

    class Result(val formattedText: String, val extractedValue: String, val complete: Boolean)

    private sealed class Element {
        class Fixed(val char: Char) : Element()
        class Slot(val accepts: (Char) -> Boolean, val optional: Boolean, val block: Int) : Element()
    }

    private val elements = mutableListOf<Element>()
    /** required slots of each bracket block */
    private val required = mutableListOf<Int>()
    /** index of the first element after each bracket block */
    private val blockEnd = mutableListOf<Int>()

    init {
        var block = -1
        for (c in format) {
            when {
                c == '[' && block < 0 -> {
                    block = required.size
                    required.add(0)
                    blockEnd.add(0)
                }
                c == ']' && block >= 0 -> {
                    blockEnd[block] = elements.size
                    block = -1
                }
                block < 0 -> elements.add(Element.Fixed(c))
                else -> {
                    val notation = customNotations.find { it.character == c }
                    val slot = when {
                        notation != null -> Element.Slot({ it in notation.characterSet }, notation.isOptional, block)
                        c == '0' -> Element.Slot(Char::isDigit, false, block)
                        c == '9' -> Element.Slot(Char::isDigit, true, block)
                        else -> null
                    }
                    if (slot == null) {
                        elements.add(Element.Fixed(c))
                    } else {
                        elements.add(slot)
                        if (!slot.optional) required[block]++
                    }
                }
            }
        }
    }

    private fun fits(index: Int, c: Char): Boolean = when (val element = elements.getOrNull(index)) {
        is Element.Fixed -> element.char == c
        is Element.Slot -> element.accepts(c)
        null -> false
    }

    /**
     * Reads [text] from its start into the mask. A character that does not fit its slot is dropped, unless the
     * block already holds its required characters and the character fits what follows the block: then the block
     * ends there.
     * With [autocomplete], fixed characters right after the last filled slot are appended; without it (while
     * deleting), fixed characters after the last filled slot are cut off.
     */
    fun apply(text: String, autocomplete: Boolean): Result {
        val out = StringBuilder()
        val extracted = StringBuilder()
        val filled = IntArray(required.size)
        var lastSlotEnd = 0
        var i = 0
        var e = 0
        while (e < elements.size) {
            val element = elements[e]
            if (element is Element.Fixed) {
                if (i >= text.length) break
                if (text[i] == element.char) i++
                out.append(element.char)
                e++
            } else if (element is Element.Slot) {
                if (i >= text.length) break
                val c = text[i]
                when {
                    element.accepts(c) -> {
                        out.append(c)
                        extracted.append(c)
                        filled[element.block]++
                        lastSlotEnd = out.length
                        i++
                        e++
                    }
                    filled[element.block] >= required[element.block] && fits(blockEnd[element.block], c) ->
                        e = blockEnd[element.block]
                    else -> i++
                }
            }
        }
        if (autocomplete && text.isNotEmpty()) {
            while (e < elements.size && elements[e] is Element.Fixed) {
                out.append((elements[e] as Element.Fixed).char)
                e++
            }
        } else if (!autocomplete && lastSlotEnd > 0) {
            out.setLength(lastSlotEnd)
        }
        val complete = required.indices.all { filled[it] >= required[it] }
        return Result(out.toString(), extracted.toString(), complete)
    }
}
