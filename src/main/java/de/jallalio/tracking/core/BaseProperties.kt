/*
 * Gathers tracking key-value pairs for a shared map. writeInto combines the parent's output,
 * whatever the collector fills in, and this object's own keys, while set returns the receiver so
 * calls can be chained.
 */
package de.jallalio.tracking.core

import java.util.Locale

open class BaseProperties<P : Properties>(
        private val collector: PropertiesCollector<in P>,
        private val parent: Properties? = null)
    : Properties {
    private val props = mutableMapOf<String, String>()

    /**
     * Order matters here: the parent writes first, then the collector runs again on every call,
     * then this object's own keys overwrite any parent keys with the same name.
     */
    override fun writeInto(target: MutableMap<String, Any>) {
        parent?.writeInto(target)

        @Suppress("UNCHECKED_CAST")
        collector.collectProperties(this as P)

        target.putAll(props)
    }

    operator fun set(key: String, value: String): P {
        props[key] = value

        @Suppress("UNCHECKED_CAST")
        return this as P
    }

    companion object {
        /**
         * Lowercases the value, then turns each run of characters other than letters, digits and
         * hyphens into one hyphen. Results over 20 characters are cut to 17 plus three dots, so
         * "Sign Up!" gives "sign-up-".
         */
        private fun normalize(value: String): String {
            var result = value.toLowerCase(Locale.getDefault()).replace("[^\\p{L}\\d-]+".toRegex(), "-")

            if (result.length > 20) {
                result = result.substring(0, 17) + "..."
            }

            return result
        }

        private fun normalizeArgs(vararg args: Any): Array<String> = args.map { normalize(it as? String ?: it.toString()) }.toTypedArray()

        fun format(value: String, vararg extras: Any): String = String.format(value, *normalizeArgs(*extras))
    }
}
