/*
 * Room row pairing a host with its logo string, in table host_logos.
 */
package room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "host_logos")
data class HostLogo(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val host: String,
    val logo: String,
)
