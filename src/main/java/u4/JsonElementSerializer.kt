/*
 * Forwards every descriptor member to one descriptor that is built only when a member is first
 * read. No work happens in the constructor, so the function may refer to descriptors that are not
 * built yet.
 */
package u4

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/** A descriptor whose members come from the given function on first use, so descriptors may refer to each other. */
@OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
class JsonElementSerializer(computeDescriptor: () -> SerialDescriptor) : SerialDescriptor {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads run computeDescriptor once,
     * and if it throws, the next read runs it again.
     */
    private val original by lazy(computeDescriptor)

    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}
