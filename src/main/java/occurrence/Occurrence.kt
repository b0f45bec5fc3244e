/*
 * Room entity for timestamped rows of the occurrences table, each linked to a Constraint, plus a
 * comparator ordering them by timestamp.
 */
package occurrence

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Comparator

/**
 * Deleting a Constraint also deletes its occurrences.
 */
@Entity(
    tableName = "occurrences",
    foreignKeys = [ForeignKey(
        entity = Constraint::class,
        parentColumns = ["constraintId"],
        childColumns = ["parentConstraintId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("parentConstraintId")]
)
class Occurrence {
    /**
     * Zero lets Room assign the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var occurrenceId: Int = 0
    var parentConstraintId: String? = null
    var timestamp: Long = 0

    class OccurrenceComparator : Comparator<Occurrence> {
        override fun compare(self: Occurrence, other: Occurrence): Int {
            // Sorts ascending, earliest timestamp first.
            return self.timestamp.compareTo(other.timestamp)
        }
    }
}
