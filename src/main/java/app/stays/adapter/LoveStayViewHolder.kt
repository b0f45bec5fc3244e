/*
 * Binds one UserMappingItem row: sets the binding's item, builds the display name and wires a
 * click that calls onItemClicked with that user.
 */
package app.stays.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBindingBase
import app.usermapping.UserMappingItem
import app.util.setOnSafeClick

class LoveStayViewHolder (val binding: ItemBindingBase) : RecyclerView.ViewHolder(binding.root) {
    fun bind(user: UserMappingItem, onItemClicked: (UserMappingItem) -> Unit) {
        binding.item = user
        // The last name is appended only when isLastNameShown is true and lastName is neither null
        // nor the text "null". For example, first "A" and last "B" give "A B", while last "null"
        // gives "A " with a trailing space.
        binding.titleView.text = if (user.isLastNameShown == true) {
            if (user.lastName != null && user.lastName != "null") "${user.firstName} ${user.lastName}"
            else "${user.firstName} "
        } else {
            "${user.firstName} "
        }
        binding.clLoveByUserItemMain.setOnSafeClick(1000) { onItemClicked(user) }
    }
}
