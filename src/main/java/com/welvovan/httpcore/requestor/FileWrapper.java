package com.welvovan.httpcore.requestor;

/**
 * One file of an upload: the form field name (key) and the path of the local file.
 */
public class FileWrapper {

    private String key;

    private String file;

    public FileWrapper(String key, String file) {
        this.key = key;
        this.file = file;
    }

    public String getKey() {
        return key;
    }

    public String getFile() {
        return file;
    }
}
