package cqg.tesovb.bagoed.dao;

import d.b0_2;

import app.quotes.TextCategoryDao;
import app.quotes.TextQuotesDao;

import t1.u_2;

import z7.h_2;

public abstract class AppDatabase extends u_2 {
    /**
     * One database, built on the first getValue through DatabaseHolder.
     */
    public static final h_2 instance = b0_2.j(DatabaseHolder.INSTANCE);

    public abstract TextCategoryDao getCategoryDao();

    public abstract TextQuotesDao getQuotesDao();
}
