/*
 * Builder function for the lazy AppDatabase.instance. It opens appdata.db through Room using the
 * application context.
 */
package cqg.tesovb.bagoed.dao;

import cqg.tesovb.bagoed.AppContext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class DatabaseHolder extends Lambda implements Function0 {
   public static final DatabaseHolder INSTANCE = new DatabaseHolder();

   public DatabaseHolder() {
      super(0);
   }

   @Override
   public final AppDatabase invoke() {
      AppContext current = AppContext.instance;
      // Needs AppContext.onCreate to have run first; otherwise Companion.get() throws.
      RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(AppContext.Companion.get(), AppDatabase.class, "appdata.db");
      // 首次创建时从资源中的 data.db 复制数据
      builder.createFromAsset("data.db");
      // build() does not open the file. The asset copy and schema validation happen on the first
      // database access.
      return builder.build();
   }
}
