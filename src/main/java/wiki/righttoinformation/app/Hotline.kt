/*
 * Holds one helpline entry whose number is kept as text.
 */
package wiki.righttoinformation.app

data class Hotline(val emoji: String, val name: String, val number: String)
