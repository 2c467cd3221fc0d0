package unnamed

/**
 * The model id of this product build, set once at start-up.
 */
object Project {
    private var modelId: Int = 0

    fun setModelId(modelId: Int) {
        this.modelId = modelId
    }
}
