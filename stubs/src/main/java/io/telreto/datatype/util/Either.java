/*
 * Stand-in for the maker's io.telreto.datatype library, which is not to be had: a small working
 * replacement written from the project's callers, with only the members that the project calls.
 */
package io.telreto.datatype.util;

/**
 * Holds either a left value (by convention a failure) or a right value.
 */
public final class Either<L, R> {

  private final boolean isLeft;
  private final L left;
  private final R right;

  private Either(boolean isLeft, L left, R right) {
    this.isLeft = isLeft;
    this.left = left;
    this.right = right;
  }

  public static <L, R> Either<L, R> left(L left) {
    return new Either<>(true, left, null);
  }

  public static <L, R> Either<L, R> right(R right) {
    return new Either<>(false, null, right);
  }

  public boolean isLeft() {
    return isLeft;
  }

  public L left() {
    return left;
  }

  public R right() {
    return right;
  }
}
