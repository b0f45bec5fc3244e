package fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import hotel.model3.SustainabilityTopics

/**
 * The topics of the sustainability page, one a row with the topic's text; a tap on a row hands
 * its topic to onClick.
 */
class SustainabilityAdapter(
    private val items: List<SustainabilityTopics>,
    private val onClick: (SustainabilityTopics) -> Unit
) : RecyclerView.Adapter<SustainabilityAdapter.TopicViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder =
        TopicViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sustainability_topic, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val topic = items[position]
        holder.title.text = topic.text.orEmpty()
        holder.itemView.setOnClickListener { onClick(topic) }
    }

    class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.sustainability_topic_title)
    }
}
