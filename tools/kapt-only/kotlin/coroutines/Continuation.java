// Seen only by the kapt run (pom: kapt execution), never compiled into the app: room-compiler 2.6.1
// looks up kotlin.coroutines.Continuation for suspend DAO methods and cannot read the Kotlin 2.2
// metadata of the standard library's class; this metadata-free declaration stands in for it there.
package kotlin.coroutines;

public interface Continuation<T> {
}
