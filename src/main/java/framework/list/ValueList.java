package framework.list;

import framework.action.ListException;

import java.util.List;

/**
 * A raw java.util.List that find fills. find reports its failures as ListException.
 */
public interface ValueList extends List {
    public String getSql();

    public void setSql(String sql);

    public int getStartRow();

    public void setStartRow(int startRow);

    // set maximum number of rows to display
    public void setMaxRows(int maxRows);

    public int getMaxRows();

    // inquire if there are more rows
    public boolean hasMoreRows();

    public void find() throws ListException;
}
