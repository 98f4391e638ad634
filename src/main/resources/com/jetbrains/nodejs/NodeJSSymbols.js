// Node.js globals, declared for the index; nothing here runs.
function require(id) {}
var module = {exports: {}, id: "", filename: "", loaded: false, parent: null, children: [], paths: []};
var exports = module.exports;
var __dirname = "";
var __filename = "";
var process = {argv: [], env: {}, pid: 0, platform: "", version: "", execPath: "", stdin: {}, stdout: {}, stderr: {},
  cwd: function () {}, exit: function (code) {}, nextTick: function (callback) {}, on: function (event, listener) {}};
function Buffer(arg, encoding) {}
Buffer.from = function (value, encoding) {};
Buffer.isBuffer = function (obj) {};
var console = {log: function (data) {}, info: function (data) {}, warn: function (data) {}, error: function (data) {}};
var global = this;
function setTimeout(callback, delay) {}
function clearTimeout(timeout) {}
function setInterval(callback, delay) {}
function clearInterval(interval) {}
function setImmediate(callback) {}
function clearImmediate(immediate) {}
