package io.telreto.service.testmains;

/**
 * Empty base class that Extended subclasses; it holds no state or behavior.
 */
class Base {
}
