/*
 * Creates and verifies one of five fixed SQLite table layouts, chosen by the `version` given to
 * the constructor. `a` runs the matching `createTableN` method and `h` runs the matching
 * `checkMigrationN` method, so both switch on the same field and must keep the same
 * value-to-schema mapping. Each create method issues idempotent `CREATE ... IF NOT EXISTS`
 * statements and then stores a fixed identity string in `room_master_table`. Each check method
 * builds the expected description of every table, reads the actual one from the database, and
 * returns an `f0_2` that carries success or a message for the first mismatch.
 */
package app.db.schema;

import j5.d0_2;
import j5.e0_2;
import j5.f0_2;
import o5.b_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * One instance serves one schema for its whole life, because `version` is final and both
 * overridden methods branch on it alone.
 */
public final class DatabaseSchemaDelegate extends e0_2 {
    public final d0_2 callback;
    /**
     * Selects the schema: 0 to 3 pick the matching create and check methods, and any other value,
     * including negative or larger ones, falls to the fourth-index schema (logs, settings,
     * app_data_recycler).
     */
    public final int version;

    @Override
    public void a(b_2 database) {
        // The create branch taken here must agree with the check branch in `h`. For example,
        // version 2 creates `buser` here and `h` then checks `buser` with `checkMigration2`.
        // Reordering only one switch would make the check compare against a table that was never
        // created.
        switch (version) {
            case 0:
                createTable0(database);
                break;
            case 1:
                createTable1(database);
                break;
            case 2:
                createTable2(database);
                break;
            case 3:
                createTable3(database);
                break;

            // The default catches every value other than 0 to 3, so an unexpected version silently
            // gets the logs/settings schema rather than an error.
            default:
                createTable4(database);
                break;
        }
    }

    // Compares the expected table layout with the one found in the database.
    @Override
    public f0_2 h(b_2 database) {
        // Mirrors the switch in `a` case for case, with the same default, so the layout checked is
        // the one that `a` creates for this `version`.
        switch (version) {
            case 0:
                return checkMigration0(database);
            case 1:
                return checkMigration1(database);
            case 2:
                return checkMigration2(database);
            case 3:
                return checkMigration3(database);
            // Like the default in `a`, any version outside 0 to 3, such as 7 or -1, is checked
            // against the logs/settings/app_data_recycler layout.
            default:
                return checkMigration4(database);
        }
    }

    /**
     * The constructor argument order differs from the stored order: the second argument goes to
     * the superclass, and the third becomes the schema selector `version`.
     */
    public DatabaseSchemaDelegate(d0_2 versionedDatabase, int delegateVersion, int version) {
        // Only `delegateVersion` reaches `e0_2`. The schema choice in this class never reads it,
        // so the two numbers may differ.
        super(delegateVersion);
        this.version = version;
        this.callback = versionedDatabase;
    }


    /**
     * Builds the work-scheduling schema: six tables that reference `WorkSpec`, the `WorkSpec`
     * table itself, and a `Preference` table that has no references, each with its indexes.
     */
    private void createTable0(b_2 database) {
        // `Dependency` is created before `WorkSpec` even though both of its foreign keys reference
        // `WorkSpec`. SQLite accepts a foreign key to a table that does not exist yet and only
        // enforces it when rows change, so this order does not fail.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Each indexed foreign-key column here has a matching `l5.d_2` entry in `checkMigration0`.
        // Renaming an index in the SQL without renaming it there makes the check report a
        // mismatch.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
        // `input_merger_class_name`, `required_network_type` and `content_uri_triggers` are the
        // only columns without NOT NULL. `checkMigration0` marks exactly these three with `false`.
        database.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        database.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        database.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        // Every create method ends with these two statements. IF NOT EXISTS keeps a repeated run
        // from failing.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed `id` overwrites the single row instead of adding one, so
        // running the create step twice still leaves one identity row. Each create method writes
        // its own distinct string.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }
    private void createTable1(b_2 database) {
        // The literal defaults `''` and `false` are compared as text by `checkMigration1`.
        // Changing the spelling of a DEFAULT clause here requires the same change there.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `news` TEXT NOT NULL DEFAULT '', `socket` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24f6fa289bbe828f95df9f9c0eacf936')");
    }
    private void createTable2(b_2 database) {
        // Same shape as `user` with renamed columns plus `clu` defaulting to `0`. All four columns
        // are NOT NULL, matching the `true` flags in `checkMigration2`.
        database.execSQL("CREATE TABLE IF NOT EXISTS `buser` (`id` INTEGER NOT NULL, `bnews` TEXT NOT NULL DEFAULT '', `bsocket` INTEGER NOT NULL DEFAULT false, `clu` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d6bfe1daef1a9130f529164e11fa095')");
    }
    private void createTable3(b_2 database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `rfedns` (`id` INTEGER NOT NULL, `frths` INTEGER NOT NULL, `dgshab` TEXT NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ca9a0865401583dfef0f5cd4e68bad7')");
    }
    private void createTable4(b_2 database) {
        // `id` uses AUTOINCREMENT, and `app_name` is the only nullable column of `logs`.
        // `checkMigration4` still describes `id` as just an INTEGER primary key, so AUTOINCREMENT
        // is not part of the comparison there.
        database.execSQL("CREATE TABLE IF NOT EXISTS `logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_name` TEXT, `time_millis_access` INTEGER NOT NULL, `access_time` INTEGER NOT NULL, `access_type` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL)");
        // `owner` is the only nullable column in `settings`, and only
        // `last_in_app_review_request_time` has a DEFAULT, which is `0`.
        database.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER NOT NULL, `cameraDotColor` INTEGER NOT NULL, `micDotColor` INTEGER NOT NULL, `gpsDotColor` INTEGER NOT NULL, `dotSize` INTEGER NOT NULL, `owner` TEXT, `dotLocation` INTEGER NOT NULL, `xCoordinate` INTEGER NOT NULL, `yCoordinate` INTEGER NOT NULL, `notchLocation` INTEGER NOT NULL, `whitelistedApps` TEXT NOT NULL, `showDialog` INTEGER NOT NULL, `last_in_app_review_request_time` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `app_data_recycler` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `iconBytes` BLOB NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e3c1b1f000d88900bed53008342772f')");
    }



    /**
     * Checks the seven work tables in a fixed order and returns at the first table whose
     * description differs. Later tables are not examined in that case, so a report names one table
     * at a time.
     */
    private f0_2 checkMigration0(b_2 database) {
        final HashMap hashMap = new HashMap<>(2);
        // Arguments line up with the SQL above: the first number is the column's position in the
        // primary key (1 and 2 for the two-column key, 0 for non-key columns), then the name, the
        // declared type, the DEFAULT text or null, and `true` when the column is NOT NULL.
        hashMap.put("work_spec_id", new l5.a_2(1, "work_spec_id", "TEXT", null, true, 1));
        hashMap.put("prerequisite_id", new l5.a_2(2, "prerequisite_id", "TEXT", null, true, 1));
        final HashSet<l5.b_2> hashSet0 = new HashSet<l5.b_2>(2);
        // One entry per FOREIGN KEY clause: the referenced table, then the ON DELETE and ON UPDATE
        // actions (both CASCADE here, so their order cannot be told apart), then the local and
        // referenced columns.
        hashSet0.add(new l5.b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        hashSet0.add(new l5.b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        final HashSet hashSet1 = new HashSet<>(2);
        hashSet1.add(new l5.d_2("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
        hashSet1.add(new l5.d_2("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
        l5.e_2 expected = new l5.e_2("Dependency", hashMap, hashSet0, hashSet1);
        // Reads the table's current columns, foreign keys and indexes from `database` for
        // comparison. The expected side is built in code and never read from the database.
        l5.e_2 found = l5.e_2.a(database, "Dependency");
        // Equality covers all three parts. For example, a missing
        // `index_Dependency_prerequisite_id` alone makes this branch return failure, even if every
        // column matches.
        if (!expected.equals(found)) {
            // The message is built by concatenating the two descriptions, so its detail comes from
            // their string form. The second `f0_2` argument, `false`, marks failure.
            return new f0_2("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + expected + "\n Found:\n" + found, false);
        }
        // The capacity 25 equals the number of columns put below. It only sizes the map; putting
        // more entries would still work.
        final HashMap hashMap2 = new HashMap<>(25);
        hashMap2.put("id", new l5.a_2(1, "id", "TEXT", null, true, 1));
        hashMap2.put("state", new l5.a_2(0, "state", "INTEGER", null, true, 1));
        hashMap2.put("worker_class_name", new l5.a_2(0, "worker_class_name", "TEXT", null, true, 1));
        // This column is nullable in the SQL, hence `false`. The other `false` entries in this map
        // follow the same rule.
        hashMap2.put("input_merger_class_name", new l5.a_2(0, "input_merger_class_name", "TEXT", null, false, 1));
        hashMap2.put("input", new l5.a_2(0, "input", "BLOB", null, true, 1));
        hashMap2.put("output", new l5.a_2(0, "output", "BLOB", null, true, 1));
        hashMap2.put("initial_delay", new l5.a_2(0, "initial_delay", "INTEGER", null, true, 1));
        hashMap2.put("interval_duration", new l5.a_2(0, "interval_duration", "INTEGER", null, true, 1));
        hashMap2.put("flex_duration", new l5.a_2(0, "flex_duration", "INTEGER", null, true, 1));
        hashMap2.put("run_attempt_count", new l5.a_2(0, "run_attempt_count", "INTEGER", null, true, 1));
        hashMap2.put("backoff_policy", new l5.a_2(0, "backoff_policy", "INTEGER", null, true, 1));
        hashMap2.put("backoff_delay_duration", new l5.a_2(0, "backoff_delay_duration", "INTEGER", null, true, 1));
        hashMap2.put("period_start_time", new l5.a_2(0, "period_start_time", "INTEGER", null, true, 1));
        hashMap2.put("minimum_retention_duration", new l5.a_2(0, "minimum_retention_duration", "INTEGER", null, true, 1));
        hashMap2.put("schedule_requested_at", new l5.a_2(0, "schedule_requested_at", "INTEGER", null, true, 1));
        hashMap2.put("run_in_foreground", new l5.a_2(0, "run_in_foreground", "INTEGER", null, true, 1));
        hashMap2.put("out_of_quota_policy", new l5.a_2(0, "out_of_quota_policy", "INTEGER", null, true, 1));
        hashMap2.put("required_network_type", new l5.a_2(0, "required_network_type", "INTEGER", null, false, 1));
        hashMap2.put("requires_charging", new l5.a_2(0, "requires_charging", "INTEGER", null, true, 1));
        hashMap2.put("requires_device_idle", new l5.a_2(0, "requires_device_idle", "INTEGER", null, true, 1));
        hashMap2.put("requires_battery_not_low", new l5.a_2(0, "requires_battery_not_low", "INTEGER", null, true, 1));
        hashMap2.put("requires_storage_not_low", new l5.a_2(0, "requires_storage_not_low", "INTEGER", null, true, 1));
        hashMap2.put("trigger_content_update_delay", new l5.a_2(0, "trigger_content_update_delay", "INTEGER", null, true, 1));
        hashMap2.put("trigger_max_content_delay", new l5.a_2(0, "trigger_max_content_delay", "INTEGER", null, true, 1));
        hashMap2.put("content_uri_triggers", new l5.a_2(0, "content_uri_triggers", "BLOB", null, false, 1));
        // `WorkSpec` declares no foreign keys, so an empty set is expected. A foreign key added to
        // it in the database would therefore fail the check.
        final HashSet<l5.b_2> hashSet2 = new HashSet<l5.b_2>(0);
        final HashSet hashSet3 = new HashSet<>(2);
        hashSet3.add(new l5.d_2("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
        hashSet3.add(new l5.d_2("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
        l5.e_2 expected2 = new l5.e_2("WorkSpec", hashMap2, hashSet2, hashSet3);
        l5.e_2 found2 = l5.e_2.a(database, "WorkSpec");
        if (!expected2.equals(found2)) {
            return new f0_2("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + expected2 + "\n Found:\n" + found2, false);
        }
        final HashMap hashMap3 = new HashMap<>(2);
        hashMap3.put("tag", new l5.a_2(1, "tag", "TEXT", null, true, 1));
        hashMap3.put("work_spec_id", new l5.a_2(2, "work_spec_id", "TEXT", null, true, 1));
        final HashSet<l5.b_2> hashSet4 = new HashSet<l5.b_2>(1);
        hashSet4.add(new l5.b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        final HashSet<l5.d_2> hashSet5 = new HashSet<l5.d_2>(1);
        hashSet5.add(new l5.d_2("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
        l5.e_2 expected3 = new l5.e_2("WorkTag", hashMap3, hashSet4, hashSet5);
        l5.e_2 found3 = l5.e_2.a(database, "WorkTag");
        if (!expected3.equals(found3)) {
            return new f0_2("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + expected3 + "\n Found:\n" + found3, false);
        }
        final HashMap hashMap4 = new HashMap<>(2);
        hashMap4.put("work_spec_id", new l5.a_2(1, "work_spec_id", "TEXT", null, true, 1));
        hashMap4.put("system_id", new l5.a_2(0, "system_id", "INTEGER", null, true, 1));
        final HashSet<l5.b_2> hashSet6 = new HashSet<l5.b_2>(1);
        hashSet6.add(new l5.b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        // `SystemIdInfo` has a foreign key but no index in `createTable0`, so the expected index
        // set is empty.
        final HashSet<l5.d_2> hashSet7 = new HashSet<l5.d_2>(0);
        l5.e_2 expected4 = new l5.e_2("SystemIdInfo", hashMap4, hashSet6, hashSet7);
        l5.e_2 found4 = l5.e_2.a(database, "SystemIdInfo");
        if (!expected4.equals(found4)) {
            return new f0_2("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + expected4 + "\n Found:\n" + found4, false);
        }
        final HashMap hashMap5 = new HashMap<>(2);
        hashMap5.put("name", new l5.a_2(1, "name", "TEXT", null, true, 1));
        hashMap5.put("work_spec_id", new l5.a_2(2, "work_spec_id", "TEXT", null, true, 1));
        final HashSet<l5.b_2> hashSet8 = new HashSet<l5.b_2>(1);
        hashSet8.add(new l5.b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        final HashSet<l5.d_2> hashSet9 = new HashSet<l5.d_2>(1);
        hashSet9.add(new l5.d_2("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
        l5.e_2 expected5 = new l5.e_2("WorkName", hashMap5, hashSet8, hashSet9);
        l5.e_2 found5 = l5.e_2.a(database, "WorkName");
        if (!expected5.equals(found5)) {
            return new f0_2("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + expected5 + "\n Found:\n" + found5, false);
        }
        final HashMap hashMap6 = new HashMap<>(2);
        hashMap6.put("work_spec_id", new l5.a_2(1, "work_spec_id", "TEXT", null, true, 1));
        hashMap6.put("progress", new l5.a_2(0, "progress", "BLOB", null, true, 1));
        final HashSet<l5.b_2> hashSet10 = new HashSet<l5.b_2>(1);
        hashSet10.add(new l5.b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        final HashSet<l5.d_2> hashSet11 = new HashSet<l5.d_2>(0);
        l5.e_2 expected6 = new l5.e_2("WorkProgress", hashMap6, hashSet10, hashSet11);
        l5.e_2 found6 = l5.e_2.a(database, "WorkProgress");
        if (!expected6.equals(found6)) {
            return new f0_2("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + expected6 + "\n Found:\n" + found6, false);
        }
        final HashMap hashMap7 = new HashMap<>(2);
        hashMap7.put("key", new l5.a_2(1, "key", "TEXT", null, true, 1));
        hashMap7.put("long_value", new l5.a_2(0, "long_value", "INTEGER", null, false, 1));
        final HashSet<l5.b_2> hashSet12 = new HashSet<l5.b_2>(0);
        // `Preference` has neither foreign keys nor indexes, so both sets are empty.
        l5.e_2 expected7 = new l5.e_2("Preference", hashMap7, hashSet12, new HashSet<l5.d_2>(0));
        l5.e_2 found7 = l5.e_2.a(database, "Preference");
        if (!expected7.equals(found7)) {
            return new f0_2("Preference(androidx.work.impl.model.Preference).\n Expected:\n" + expected7 + "\n Found:\n" + found7, false);
        }
        // Reached only after all seven comparisons succeed. A null message with `true` signals
        // success.
        return new f0_2(null, true);
    }
    private f0_2 checkMigration1(b_2 database) {
        final HashMap hashMap = new HashMap<>(3);
        hashMap.put("id", new l5.a_2(1, "id", "INTEGER", null, true, 1));
        // The default is given exactly as written in the DEFAULT clause, including the quote
        // characters, so `''` here is a two-character string and not an empty one.
        hashMap.put("news", new l5.a_2(0, "news", "TEXT", "''", true, 1));
        hashMap.put("socket", new l5.a_2(0, "socket", "INTEGER", "false", true, 1));
        l5.e_2 expected = new l5.e_2("user", hashMap, new HashSet<l5.b_2>(0), new HashSet<l5.d_2>(0));
        l5.e_2 found = l5.e_2.a(database, "user");
        // The branch is inverted compared with the other check methods: equality returns success
        // first, and the fall-through reports the mismatch. The outcome is the same.
        if (expected.equals(found)) {
            return new f0_2(null, true);
        }
        return new f0_2("user(app.ijp.billing_library.model.User).\n Expected:\n" + expected + "\n Found:\n" + found, false);
    }
    private f0_2 checkMigration2(b_2 database) {
        final HashMap hashMap = new HashMap<>(4);
        hashMap.put("id", new l5.a_2(1, "id", "INTEGER", null, true, 1));
        hashMap.put("bnews", new l5.a_2(0, "bnews", "TEXT", "''", true, 1));
        hashMap.put("bsocket", new l5.a_2(0, "bsocket", "INTEGER", "false", true, 1));
        // `clu` is the only difference from the `user` layout apart from the `b` prefixes, and its
        // default text `0` must match the SQL in `createTable2`.
        hashMap.put("clu", new l5.a_2(0, "clu", "INTEGER", "0", true, 1));


        final l5.e_2 expected = new l5.e_2("buser", hashMap, new HashSet<l5.b_2>(0), new HashSet<l5.d_2>(0));
        final l5.e_2 found = l5.e_2.a(database, "buser");
        if (!expected.equals(found)) {
            return new f0_2("buser(app.ijp.billing_library_appbundle.model.AppBundleUser).\n Expected:\n" + expected + "\n Found:\n" + found, false);
        }
        return new f0_2(null, true);
    }
    private f0_2 checkMigration3(b_2 database) {
        final HashMap hashMap = new HashMap<>(3);
        hashMap.put("id", new l5.a_2(1, "id", "INTEGER", null, true, 1));
        hashMap.put("frths", new l5.a_2(0, "frths", "INTEGER", null, true, 1));
        hashMap.put("dgshab", new l5.a_2(0, "dgshab", "TEXT", null, true, 1));

        // `rfedns` has no defaults and no nullable columns, so each column entry carries null for
        // the default and `true` for NOT NULL.
        final l5.e_2 expected = new l5.e_2("rfedns", hashMap, new HashSet<l5.b_2>(0), new HashSet<l5.d_2>(0));
        final l5.e_2 found = l5.e_2.a(database, "rfedns");
        if (!expected.equals(found)) {
            return new f0_2("rfedns(apps.ijp.ai.installreferrer.db.ReferrerData).\n Expected:\n" + expected + "\n Found:\n" + found, false);
        }
        return new f0_2(null, true);
    }
    private f0_2 checkMigration4(b_2 database) {
        final HashMap hashMap = new HashMap<>(6);
        hashMap.put("id", new l5.a_2(1, "id", "INTEGER", null, true, 1));
        // `app_name` is the only entry in this map with `false`, matching the only `logs` column
        // created without NOT NULL.
        hashMap.put("app_name", new l5.a_2(0, "app_name", "TEXT", null, false, 1));
        hashMap.put("time_millis_access", new l5.a_2(0, "time_millis_access", "INTEGER", null, true, 1));
        hashMap.put("access_time", new l5.a_2(0, "access_time", "INTEGER", null, true, 1));
        hashMap.put("access_type", new l5.a_2(0, "access_type", "INTEGER", null, true, 1));
        hashMap.put("isChecked", new l5.a_2(0, "isChecked", "INTEGER", null, true, 1));
        final l5.e_2 expected = new l5.e_2("logs", hashMap, new HashSet<l5.b_2>(0), new HashSet<l5.d_2>(0));
        final l5.e_2 found = l5.e_2.a(database, "logs");
        if (!expected.equals(found)) {
            return new f0_2("logs(you.in.spark.access.dots.accessDots.db.model.LogItem).\n Expected:\n" + expected + "\n Found:\n" + found, false);
        }
        final HashMap hashMap2 = new HashMap<>(13);
        hashMap2.put("id", new l5.a_2(1, "id", "INTEGER", null, true, 1));
        hashMap2.put("cameraDotColor", new l5.a_2(0, "cameraDotColor", "INTEGER", null, true, 1));
        hashMap2.put("micDotColor", new l5.a_2(0, "micDotColor", "INTEGER", null, true, 1));
        hashMap2.put("gpsDotColor", new l5.a_2(0, "gpsDotColor", "INTEGER", null, true, 1));
        hashMap2.put("dotSize", new l5.a_2(0, "dotSize", "INTEGER", null, true, 1));
        hashMap2.put("owner", new l5.a_2(0, "owner", "TEXT", null, false, 1));
        hashMap2.put("dotLocation", new l5.a_2(0, "dotLocation", "INTEGER", null, true, 1));
        hashMap2.put("xCoordinate", new l5.a_2(0, "xCoordinate", "INTEGER", null, true, 1));
        hashMap2.put("yCoordinate", new l5.a_2(0, "yCoordinate", "INTEGER", null, true, 1));
        hashMap2.put("notchLocation", new l5.a_2(0, "notchLocation", "INTEGER", null, true, 1));
        hashMap2.put("whitelistedApps", new l5.a_2(0, "whitelistedApps", "TEXT", null, true, 1));
        hashMap2.put("showDialog", new l5.a_2(0, "showDialog", "INTEGER", null, true, 1));
        // The only column in this schema whose expected default is not null, mirroring `DEFAULT 0`
        // in `createTable4`.
        hashMap2.put("last_in_app_review_request_time", new l5.a_2(0, "last_in_app_review_request_time", "INTEGER", "0", true, 1));
        final l5.e_2 expected2 = new l5.e_2("settings", hashMap2, new HashSet<l5.b_2>(0), new HashSet<l5.d_2>(0));
        final l5.e_2 found2 = l5.e_2.a(database, "settings");
        if (!expected2.equals(found2)) {
            return new f0_2("settings(you.in.spark.access.dots.accessDots.db.model.Settings).\n Expected:\n" + expected2 + "\n Found:\n" + found2, false);
        }
        final HashMap hashMap3 = new HashMap(4);
        hashMap3.put("id", new l5.a_2(1, "id", "INTEGER", null, true, 1));
        hashMap3.put("packageName", new l5.a_2(0, "packageName", "TEXT", null, true, 1));
        hashMap3.put("label", new l5.a_2(0, "label", "TEXT", null, true, 1));
        hashMap3.put("iconBytes", new l5.a_2(0, "iconBytes", "BLOB", null, true, 1));

        // Raw `HashSet`s carry the same meaning as the typed empty sets elsewhere: no foreign keys
        // and no indexes are expected.
        final l5.e_2 expected3 = new l5.e_2("app_data_recycler", hashMap3, new HashSet(0), new HashSet(0));
        final l5.e_2 found3 = l5.e_2.a(database, "app_data_recycler");
        if (!expected3.equals(found3)) {
            return new f0_2("app_data_recycler(you.in.spark.access.dots.accessDots.db.model.AppData).\n Expected:\n" + expected3 + "\n Found:\n" + found3, false);
        } else {
            return new f0_2(null, true);
        }
    }
}
