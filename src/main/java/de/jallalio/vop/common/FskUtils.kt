/*
 * Reduces age-rating strings to one value: each entry becomes its digits, "0" when it has none, or
 * "infofilm" for the info-program markers, and the last entry wins.
 */
package de.jallalio.vop.common

fun fskRating(ratings: List<String>): String = ratings
        .map { fskRating(it) }
        .let {
            if (!it.contains(INFOFILM)) {
                it.lastOrNull() ?: FSK0
            } else {
                val evaluated = it
                        .filter { it != INFOFILM }
                        .lastOrNull() ?: FSK0

                if (evaluated <= FSK0) {
                    return@let INFOFILM
                }
                else {
                    return@let evaluated
                }
            }
        }

fun fskRating(rating: String): String = when {
    rating.equals(INFOPROGRAM, true) || rating.contains(JUSCHG, true) -> INFOFILM
    else -> {
        val numbers = rating.filter { it.isDigit() }
        if (numbers.isBlank())
            FSK0
        else
            numbers
    }
}

const val INFOPROGRAM = "infoprogramm"
const val INFOFILM = "infofilm"
const val JUSCHG = "§ 14 JuSchG"
private const val FSK0 = "0"
