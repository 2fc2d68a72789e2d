package framework.list;

import java.util.ArrayList;

/**
 * Base of every list: holds the rows that find() reads, from startRow on
 * (rows count from 1), at most maxRows of them.
 */
public abstract class ListBean extends ArrayList implements ValueList {
    /**
     * Subclasses build this query text, and nothing in this class runs it.
     */
    protected String sql;
    protected int startRow = 1;
    protected int maxRows = Integer.MAX_VALUE; // every row until it is set
    /**
     * Starts false, and subclasses set it after reading their rows.
     */
    protected boolean hasMoreRows;

    public String getSql() { return sql; }

    public void setSql(String sql) { this.sql = sql; }

    public int getStartRow() { return startRow; }

    public void setStartRow(int startRow) { this.startRow = startRow; }

    public void setMaxRows(int maxRows) { this.maxRows = maxRows; }

    public int getMaxRows() { return maxRows; }

    public boolean hasMoreRows() { return hasMoreRows; }

    // add a condition to the where clause: the first after WHERE, the next after AND
    protected void addToWhereClause(StringBuffer where, String condition) {
        where.append(where.length() == 0 ? " WHERE " : " AND ");
        where.append(condition);
    }
}
