/*
 * Room DAO for the logs table: an observed list with the latest access first, single-row inserts,
 * and batch deletes by primary key.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import app.model.UsageSession;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/** The `logs` table: one row for each use of the camera, the microphone or location. */
@Dao
public interface LogRepository {
    /**
     * Room re-emits this list whenever the logs table changes.
     */
    @Query("SELECT * FROM logs ORDER BY time_millis_access DESC")
    Flow<List<UsageSession>> logsFlow();

    @Insert
    void insert(UsageSession log);

    @Delete
    void delete(List<UsageSession> logs);
}
