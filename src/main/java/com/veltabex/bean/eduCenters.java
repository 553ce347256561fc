/*
 * Holds a list of {id, name} entries together with an untyped error and a message string. The
 * three are set independently, and nothing ties message to error.
 */
package com.veltabex.bean;

import java.util.List;

/**
 * A list of {id, name} choices (centres, specialties, batches, education backgrounds, cities).
 */
public class eduCenters {

    /**
     * Declared Object, so callers check its type before using it.
     */
    private Object error;
    private String message;
    private List<DataEntity> data;

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Named DataEntity rather than DataBean, unlike the other classes here, so code that reaches
     * the row type must use this name.
     */
    public static class DataEntity {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
