package Teltelio.Android;

/** The type of main's field holderUnused, which main declares and never uses; it has no members. */
class ActivityWrapperHolder {
}
