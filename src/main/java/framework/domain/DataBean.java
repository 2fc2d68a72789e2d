package framework.domain;

/**
 * CRUD contract for persisted beans. Each operation signals any failure by throwing Exception.
 */
public interface DataBean {
    // retrieve data
    public void retrieve() throws Exception;

    // update data
    public void update() throws Exception;

    // insert new data
    public void insert() throws Exception;

    // delete data
    public void delete() throws Exception;
}
