package app.hotel.home

/**
 * Object used to store hotel flow data
 *
 */
object HotelFlowStore {

    /**
     * getFlowData returns this same instance, so changing its fields alters the stored data
     * without setFlowData.
     */
    private var flowData = HotelFlowData()

    fun setFlowData(data: HotelFlowData) {
        flowData = data
    }

    fun getFlowData(): HotelFlowData {
        return flowData
    }

    fun clearFlowData() {
        flowData = HotelFlowData()
    }
}
