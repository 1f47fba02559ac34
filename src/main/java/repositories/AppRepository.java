/*
 * Room DAO over the billing library's user table: observe the stored row as a Flow, and write it
 * with replace on conflict.
 */
package repositories;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import app.ijp.billing_library.model.User;
import kotlinx.coroutines.flow.Flow;

/** The billing library's `user` row. */
@Dao
public interface AppRepository {
    /**
     * Room re-runs this query and emits again whenever the user table changes. LIMIT 1 yields at
     * most one row.
     */
    @Query("SELECT * FROM user LIMIT 1")
    Flow<User> getUserFlow();

    /** Writes the row, replacing the one with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveUser(User user);
}
