/*
 * Shares one SQLite database handle among all DAO subclasses through a static field, so opening it
 * through any DAO opens it for all, and subclass queries need open to have run first. Transactions
 * follow Android's order: begin, mark successful, then end to commit.
 */
package com.talritix.renda.common.database;

import android.database.sqlite.SQLiteDatabase;

public abstract class BaseDao {
    protected static SQLiteDatabase db;

    public synchronized final void open() {
        if (db == null || !db.isOpen()) {
            db = DbHelper.getInstance().getWritableDatabase();
        }
    }

    /**
     * Keeps the closed handle in the field, so a later open sees it is not open and fetches a new
     * one.
     */
    public synchronized final void close() {
        if (db != null && db.isOpen()) {
            db.close();
        }
    }

    public synchronized final void beginTransaction() {
        if (db != null && db.isOpen()) {
            db.beginTransaction();
        }
    }

    public synchronized final void endTransaction() {
        if (db != null && db.isOpen()) {
            db.endTransaction();
        }
    }

    public synchronized final void setTransactionSuccessful() {
        if (db != null && db.isOpen()) {
            db.setTransactionSuccessful();
        }
    }
}
