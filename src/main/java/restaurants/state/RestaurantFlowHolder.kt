/*
 * Keeps one process-wide RestaurantFlowData, which reset() replaces with a new default instance.
 */
package restaurants.state

@Deprecated("This should not be used again")
public object RestaurantFlowHolder {
    public var flowData: RestaurantFlowData = RestaurantFlowData()

    public fun reset() {
        flowData = RestaurantFlowData()
    }
}
