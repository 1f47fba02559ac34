package repositories;

import androidx.room.Dao;
import androidx.room.Query;
import app.ijp.billing_library.model.User;
import kotlinx.coroutines.flow.Flow;

/** The billing library's `user` row. */
@Dao
public interface AppRepository {
    @Query("SELECT * FROM user LIMIT 1")
    Flow<User> getUserFlow();
}
