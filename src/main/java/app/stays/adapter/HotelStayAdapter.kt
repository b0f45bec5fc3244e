/*
 * Shows HotelStayListResponse rows backed by a list that the caller passes in. A tap reports the
 * tapped stay together with a copy of the separate userLists that updateLists last stored.
 */
package app.stays.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.hotellist.HotelStayListResponse
import app.util.logException

class HotelStayAdapter(private val stayLists: MutableList<HotelStayListResponse>, val listener: OnStayClickListener, private val userName : String?) : RecyclerView.Adapter<StayViewHolder>() {
    /**
     * Filled only by updateLists. Counting and binding never read it; it is only copied and passed
     * along on taps.
     */
    private val userLists = mutableListOf<HotelStayListResponse>()

    fun interface OnStayClickListener {
        fun onStayClicked(stay: HotelStayListResponse, userLists: ArrayList<HotelStayListResponse>)
    }

    override fun getItemCount(): Int {
        return stayLists.size
    }

    override fun onBindViewHolder(holder: StayViewHolder, position: Int) {
        val model = stayLists[position]
        holder.bind(model, userName)
        holder.itemLayout.setOnClickListener {
            // The position is read at tap time, so a row that moved since binding reports its
            // current stay. Any exception is logged and dropped, including an out-of-range index
            // when adapterPosition is NO_POSITION (-1).
            try { listener.onStayClicked(stayLists[holder.adapterPosition], ArrayList(userLists)) } catch (e: java.lang.Exception) { e.logException() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StayViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_stay_list, parent, false)
        return StayViewHolder(root)
    }

    /**
     * Clears and refills the constructor's list in place, so the caller's list object changes too.
     * notifyDataSetChanged then rebinds every row.
     */
    fun updateLists(newStayList: List<HotelStayListResponse>, userLists: List<HotelStayListResponse>) {
        stayLists.clear()
        stayLists.addAll(newStayList)
        this.userLists.clear()
        this.userLists.addAll(userLists)
        notifyDataSetChanged()
    }
}
