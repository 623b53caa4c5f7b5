package com.velmetra.libs.marker

//<!--Kotlin 中所有的类默认继承的是 Any 类（Kotlin 中的特例）；Java 中的类默认继承的是 Object 类。-->

interface Marker { //有时你不想强制要求实现者具有某个特定的方法，而只是需要知道某个对象的类型属于某一系列的类型的一个（It does nothing but name the type.）

}
