// Stand-in for top.zibin Luban (not served): the callbacks of Luban.launch(), called on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
