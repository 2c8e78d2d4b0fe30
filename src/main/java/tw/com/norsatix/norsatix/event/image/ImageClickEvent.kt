package tw.com.norsatix.norsatix.event.image

/**
 * Posted on the ChannelBus when an image is clicked; imageUrl is the image to show full screen.
 */
data class ImageClickEvent(val imageUrl: String)
