package app.ui.guest

import androidx.recyclerview.widget.RecyclerView
import app.databinding.NameToggleBinding
import app.profile.model.GuestProfiles as GuestProfile

class GuestProfileViewHolder(val binding: NameToggleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        guestProfiles: GuestProfile,
        selectedGuest: GuestProfile?,
        onEditClicked: (GuestProfile) -> Unit
    ) {
        // Show and hide tick baesd on match (using the id) of the guest record
        if (selectedGuest != null) {
            // Assigned only when a selection exists; with none, the selected flag keeps whatever
            // value the binding already held.
            binding.setSelected(guestProfiles.id == selectedGuest.id)
        }

        // Assign the first name and last name of the current guest item
        binding.setName("${guestProfiles.firstName} ${guestProfiles.lastName}")

        // Reassigned on every bind so the edit callback receives this row's current item.
        binding.actionButton.setOnClickListener { onEditClicked(guestProfiles) }

    }
}
