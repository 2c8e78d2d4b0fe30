/*
 * Serializable holder pairing an optional message with an optional link.
 */
package tw.com.norsatix.norsatix.data.user

import java.io.Serializable

import tw.com.norsatix.norsatix.data.linkinfo.Link

open class BubbleInfo(val msg: String?,
                      val link: Link?) : Serializable
