package com.viterbi.common.base;

/** Stand-in for the maker's BasePresenter: the app's fragments name it only as a type. */
public class BasePresenter {
}
