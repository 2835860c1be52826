package cqg.tesovb.bagoed.dao;

import cqg.tesovb.bagoed.AppContext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import t1.t_2;
import t1.u_2;

public final class DatabaseHolder extends Lambda implements Function0 {
   public static final DatabaseHolder INSTANCE = new DatabaseHolder();

   public DatabaseHolder() {
      super(0);
   }

   @Override
   public final AppDatabase invoke() {
      AppContext current = AppContext.instance;
      // Requires AppContext to exist first. The database file is named appdata.db.
      u_2.a_2 builder = t_2.a(AppContext.Companion.get(), AppDatabase.class, "appdata.db");
      // 首次创建时从资源中的 data.db 复制数据
      builder.r = "data.db";
      return (AppDatabase) builder.b();
   }
}
