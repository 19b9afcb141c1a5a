/*
 * TermTypeConverter stores these constants by name, so renaming one breaks parsing of stored text.
 */
package app.data.model;

public enum TermType {
    THE_FIRST_TERM,
    THE_SECOND_TERM,
    THE_THIRD_TERM
}
