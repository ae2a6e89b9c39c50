/*
 * Runs a small RxJava Single chain that prints at each step; with no error it prints the start
 * string, then "Should print: Okay Just start", then 420 twice.
 */
package io.telreto.service.testmains;

import io.reactivex.rxjava3.core.Single;

public class SingleFlowTest {

  public static void main(String[] args) {

    // Any error would print its message and be replaced by 780, so the subscriber still prints a
    // value.
    Single.just("Okay Just start")
      .doOnSuccess(System.out::println)
      .flatMap(str -> {
        System.out.println("Should print: " + str);
        return Single.just(420);
      })
      .doOnSuccess(System.out::println)
      .doOnError(err -> System.out.println(err.getMessage()))
      .onErrorReturnItem(780)
      .subscribe(System.out::println);
  }
}
