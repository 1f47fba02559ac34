/*
 * Room DAO over the settings table and the app_data_recycler table. Reads come as a Flow of every
 * settings row and LiveData of every app entry, and both emit again when their table changes. Each
 * UPDATE has no WHERE clause, so it writes its column into every settings row. Both inserts
 * replace any row with the same primary key.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import app.model.AppData;
import app.model.DotSettings;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/** The `settings` row and the stored app entries. */
@Dao
public interface SettingsDao {
    @Query("SELECT * FROM settings")
    Flow<List<DotSettings>> observeAll();

    /**
     * Lists the four columns that AppData maps, in the order the query names them.
     */
    @Query("SELECT `app_data_recycler`.`id` AS `id`, `app_data_recycler`.`packageName` AS `packageName`, `app_data_recycler`.`label` AS `label`, `app_data_recycler`.`iconBytes` AS `iconBytes` FROM app_data_recycler")
    LiveData<List<AppData>> observeAppData();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DotSettings settings);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<DotSettings> settings);

    /**
     * Writes dotLocation, the code that SettingsChangeHandler maps onto a location card.
     */
    @Query("UPDATE settings SET dotLocation = :location")
    void applySetting(int location);

    @Query("UPDATE settings SET dotSize = :size")
    void updateDotSize(int size);

    @Query("UPDATE settings SET cameraDotColor = :color")
    void updateCameraDotColor(int color);

    @Query("UPDATE settings SET micDotColor = :color")
    void updateMicDotColor(int color);

    @Query("UPDATE settings SET gpsDotColor = :color")
    void updateGpsDotColor(int color);

    @Query("UPDATE settings SET whitelistedApps = :names")
    void updateJoinedNames(String names);

    /**
     * x and y are set in one statement, so the two coordinates are never stored out of step.
     */
    @Query("UPDATE settings SET xCoordinate = :x, yCoordinate = :y")
    void updateRange(int x, int y);

    @Query("UPDATE settings SET showDialog = :show")
    void updateShowDialog(boolean show);

    /**
     * A missing id deletes nothing and raises no error.
     */
    @Query("DELETE FROM settings WHERE id = :id")
    void deleteById(int id);

    @Query("DELETE FROM settings")
    void clearAll();
}
