package v4

/** Per-element decoding state: whether the element is required yet nullable. */
class ElementState {
    @JvmField var requiredNullable: Boolean = false
}
