/*
 * Suspending Room access to host_logos rows: look up a logo by host, or insert a new one.
 */
package room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import room.entity.HostLogo

@Dao
interface HostLogoDao {
    /**
     * Yields null when no row has that host.
     */
    @Query("SELECT * FROM host_logos WHERE host = :extractedHost")
    suspend fun getLogoByHost(extractedHost: String): HostLogo?

    @Insert
    suspend fun insert(hostLogo: HostLogo):Long
}
