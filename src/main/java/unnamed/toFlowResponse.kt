/*
 * Forwards to rxhttp's toFlowResponse for the reified type T, under this package.
 */
package unnamed

import rxhttp.wrapper.CallFactory
import rxhttp.toFlowResponse as generatedToFlowResponse

inline fun <reified T> CallFactory.toFlowResponse() = generatedToFlowResponse<T>()
