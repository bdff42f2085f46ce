package injection.support;

/**
 * 校验.
 *
 */
public final class Preconditions {

  // check 设置.
  public static <T> void checkSet(T t, Class<T> clazz) {
    // Used by builders, so an unset dependency fails at build() with the type name instead of
    // later as a plain NullPointerException.
    if (t == null) {
      throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }
  }

  // 检查不能为空.
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      // No message here; use checkNotNullWithMessage when the caller needs context.
      throw new NullPointerException();
    }
    return reference;
  }

  // 检查不能为空-带错误消息.
  public static <T> T checkNotNullWithMessage(T reference, String message) {
    // Returns the reference so a check and an assignment fit in one expression.
    if (reference == null) {
      throw new NullPointerException(message);
    }
    return reference;
  }

}
