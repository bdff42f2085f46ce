package photo.editor.core.ui.edit.operation.listener;

import com.guoxiaoxing.phoenix.picture.edit.operation.Operation;

/**
 * 图片编辑中的模式选择监听接口.
 *
 */

public interface OperationSelectionListener {

    /**
     * Called with the operation the user has just chosen in the editor.
     */
    void onOperationSelected(Operation operation);

    /**
     * Called with the operation that is no longer selected.
     */
    void onFuncModeUnselected(Operation operation);
}
